/*
 * Holds one label and value pair as plain strings in the nested DataBean; the outer class declares
 * no state and only groups the bean.
 */
package com.zalvalio.onlinecar.user.entity;

public class DictListEntity {
    public static class DataBean {
        private String dictLabel;
        private String dictValue;

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
