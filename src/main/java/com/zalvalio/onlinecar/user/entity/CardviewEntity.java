/*
 * Keeps two strings, cardPrice and cardCode, in a nested DataBean; the price is text, so no number
 * format is checked.
 */
package com.zalvalio.onlinecar.user.entity;

public class CardviewEntity {
    /**
     * This nested DataBean is separate from the top-level DataBean in the same package; refer to
     * it as CardviewEntity.DataBean to avoid mixing them.
     */
    public static class DataBean {
        private String cardPrice;
        private String cardCode;

        public String getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(String cardPrice) {
            this.cardPrice = cardPrice;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }
    }
}
