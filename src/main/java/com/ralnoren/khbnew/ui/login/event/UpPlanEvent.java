package com.ralnoren.khbnew.ui.login.event;

/** Posted on EventBus when the user asks to upgrade the plan. */
public class UpPlanEvent {
}
