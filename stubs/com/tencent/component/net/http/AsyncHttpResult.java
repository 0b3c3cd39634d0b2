// Stand-in for the host's shared library (com.tencent.component.net.http): the outcome of one
// asynchronous HTTP request, with its status and what is known about the response body.
package com.tencent.component.net.http;

public class AsyncHttpResult {
    private final String url;
    private final Status status = new Status();
    private final Content content = new Content();

    public AsyncHttpResult(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public Status getStatus() {
        return status;
    }

    public Content getContent() {
        return content;
    }

    public static class Status {
        public int httpStatus;
        private boolean succeed;
        private FailDescription failDescription;

        public void setSucceed() {
            succeed = true;
            failDescription = null;
        }

        public void setFailed(FailDescription description) {
            succeed = false;
            failDescription = description;
        }

        public boolean isSucceed() {
            return succeed;
        }

        public FailDescription getFailDescription() {
            return failDescription;
        }
    }

    public static class Content {
        public long contentLength;
        public long receivedLength;
        public String type;
        public String encoding;
        public boolean noCache;
    }

    /** Why a request failed. */
    public static class FailDescription {
        public final String reason;

        public FailDescription(String reason) {
            this.reason = reason;
        }
    }

    public static class StorageFailDescription extends FailDescription {
        public StorageFailDescription() {
            super("not enough storage space");
        }
    }

    public static class ContentTypeMismatchDescription extends FailDescription {
        public final String contentType;

        public ContentTypeMismatchDescription(String contentType) {
            super("content type mismatch: " + contentType);
            this.contentType = contentType;
        }
    }
}
