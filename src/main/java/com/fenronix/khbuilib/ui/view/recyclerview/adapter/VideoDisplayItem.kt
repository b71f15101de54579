package com.fenronix.khbuilib.ui.view.recyclerview.adapter

import com.fenronix.media.content.Content
import com.fenronix.media.user.User

/** One video tile: its user, its media content (null while there is none) and whether it is the active one. */
class VideoDisplayItem(var mUser: User?, var mIContent: Content?, var mIsActive: Boolean)
