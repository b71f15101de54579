/*
 * Gson target for the plan/current answer: the shared code and msg from BaseBean, plus the plan
 * under data.
 */
package com.ralnoren.khbnew.ui.home_all.bean;

import com.ralnoren.khbnew.base.BaseBean;

/** The app server's answer with the user's current plan. */
public class CurrentData extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Field names follow the server's JSON keys because Gson maps them by name; a renamed field
     * stays at its default.
     */
    public static class DataBean {
        /** 2 is a time plan, which the user may close. */
        private int plan_type;
        private String planName;
        /** yyyy-MM-dd, or empty for a plan without an end. */
        private String endTime;
        private int participant;

        public int getPlan_type() {
            return plan_type;
        }

        public String getPlanName() {
            return planName;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getParticipant() {
            return participant;
        }
    }
}
