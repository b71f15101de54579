/*
 * Gson target for the conf/get answer, which EditPrivateConfInfoFragment reads to fill its form.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.base.BaseBean;

/** The app server's answer with the user's private conference room. */
public class PrivateConfData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Gson fills each field from the JSON key of the same name. A key missing from the answer
     * leaves null for the strings, 0 for mode and false for the two switches.
     */
    public static class DataBean {
        private String confId;
        private String confName;
        private String password;
        private String mainPassword;
        private String liveId;
        private String liveName;
        private String livePassword;
        /** An index into the array conf_modes. */
        private int mode;
        /**
         * The document's name as the form shows and sends it.
         */
        private String doc;
        private boolean openCamera;
        private boolean openMainCamera;

        public String getConfId() {
            return confId;
        }

        public String getConfName() {
            return confName;
        }

        public String getPassword() {
            return password;
        }

        public String getMainPassword() {
            return mainPassword;
        }

        public String getLiveId() {
            return liveId;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getLivePassword() {
            return livePassword;
        }

        public int getMode() {
            return mode;
        }

        public String getDoc() {
            return doc;
        }

        public boolean isOpenCamera() {
            return openCamera;
        }

        public boolean isOpenMainCamera() {
            return openMainCamera;
        }
    }
}
