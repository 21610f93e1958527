/*
 * Holds the parsed reply of an account statement request as nested beans: DataBean wraps
 * AccountBean, whose list has one AccountInfo per statement line. The outer class has no fields of
 * its own, so only its nested types carry data. Every AccountInfo value is a String, including the
 * amount and the creation time, so callers parse or format them themselves.
 */
package com.zalvalio.onlinecar.user.engine;

import java.util.List;

/**
 * Account statement of one account type (ptCode): data.account.list holds its lines.
 */
public class ListData2Entity {
    public static class DataBean {
        /**
         * Null until it is set; callers that reach list must check each level on the way.
         */
        private AccountBean account;

        public AccountBean getAccount() {
            return account;
        }

        public void setAccount(AccountBean account) {
            this.account = account;
        }

        public static class AccountBean {
            private List<AccountInfo> list;

            public List<AccountInfo> getList() {
                return list;
            }

            public void setList(List<AccountInfo> list) {
                this.list = list;
            }

            public static class AccountInfo {
                private String cname;
                private String remarks;
                /**
                 * Stored as text, so this class does no numeric parsing and keeps the sign and
                 * decimals exactly as they were received.
                 */
                private String acMoney;
                private String createTime;

                public String getCname() {
                    return cname;
                }

                public void setCname(String cname) {
                    this.cname = cname;
                }

                public String getRemarks() {
                    return remarks;
                }

                public void setRemarks(String remarks) {
                    this.remarks = remarks;
                }

                public String getAcMoney() {
                    return acMoney;
                }

                public void setAcMoney(String acMoney) {
                    this.acMoney = acMoney;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }
        }
    }
}
