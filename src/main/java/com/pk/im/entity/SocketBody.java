/*
 * Shapes one websocket chat frame: sender and receiver ids, a display name and photo, a type and
 * date string, and a nested TextDTO holding every payload field. One frame kind fills only some
 * TextDTO fields, such as message for text, img for images, the video trio, the voice pair, or the
 * order fields. The rest stay null. Every value, numbers included, is a string, so readers parse
 * what they need and must cope with null or non-numeric text.
 */
package com.pk.im.entity;

/**
 * A chat frame on the websocket (also the text of an order push, as TextDTO).
 */
public class SocketBody {
    /**
     * from and to are strings, so matching them against an int id such as ConversationInfo's
     * ownerUserId needs a conversion.
     */
    private String from;
    private String to;
    private String name;
    private String photo;
    /**
     * Nothing here restricts type to a fixed set, so code reading frames should allow for values
     * it does not know.
     */
    private String type;
    /**
     * Kept as raw text with no parsing here. Its format is whatever the frame's writer put in.
     */
    private String date;
    /**
     * Null when the frame carries no payload, so callers must check before reading the nested
     * fields.
     */
    private TextDTO text;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TextDTO getText() {
        return text;
    }

    public void setText(TextDTO text) {
        this.text = text;
    }

    public static class TextDTO {
        private String message;
        private String img;
        /**
         * Durations are strings. Turning them into the int seconds of SoundMessageBean or
         * VideoMessageBean needs parsing, which throws on null or non-numeric text.
         */
        private String videoSeconds;
        private String videoThumbImg;
        private String videoUrl;
        private String voiceSeconds;
        private String voiceUrl;
        /**
         * This orderCode and the one inside orderDetail are separate fields, and nothing keeps
         * them equal.
         */
        private String orderCode;
        private OrderDetailDTO orderDetail;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideoSeconds() {
            return videoSeconds;
        }

        public void setVideoSeconds(String videoSeconds) {
            this.videoSeconds = videoSeconds;
        }

        public String getVideoThumbImg() {
            return videoThumbImg;
        }

        public void setVideoThumbImg(String videoThumbImg) {
            this.videoThumbImg = videoThumbImg;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVoiceSeconds() {
            return voiceSeconds;
        }

        public void setVoiceSeconds(String voiceSeconds) {
            this.voiceSeconds = voiceSeconds;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public OrderDetailDTO getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderDetailDTO orderDetail) {
            this.orderDetail = orderDetail;
        }

        /**
         * Details carried by an order push. Distance, money and minutes are all strings whose
         * units are not fixed here.
         */
        public static class OrderDetailDTO {
            private String orderCode;
            private String distance;
            private String placeBeginAddress;
            private String placeEndAddress;
            private String orderMoneyPredict;
            private String userPhoto;
            private String minutes;

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getPlaceBeginAddress() {
                return placeBeginAddress;
            }

            public void setPlaceBeginAddress(String placeBeginAddress) {
                this.placeBeginAddress = placeBeginAddress;
            }

            public String getPlaceEndAddress() {
                return placeEndAddress;
            }

            public void setPlaceEndAddress(String placeEndAddress) {
                this.placeEndAddress = placeEndAddress;
            }

            public String getOrderMoneyPredict() {
                return orderMoneyPredict;
            }

            public void setOrderMoneyPredict(String orderMoneyPredict) {
                this.orderMoneyPredict = orderMoneyPredict;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }

            public String getMinutes() {
                return minutes;
            }

            public void setMinutes(String minutes) {
                this.minutes = minutes;
            }
        }
    }
}
