/*
 * Checked exception that carries a message together with a request id and an error code. Shorter
 * constructors chain to the three-argument one and fill the missing values with an empty string.
 * toString joins the error code, the message and the request id, with fixed separators between
 * them.
 */
package com.mc.cpyr.txapi.common.exception;

import app.strings.StringDecoder;

public class TencentCloudSDKException extends Exception {

    private static final long serialVersionUID = 1L;
    private String requestId;
    private String errorCode;

    public TencentCloudSDKException(String message) {
        // Goes through the two-argument constructor, so both requestId and errorCode end up as "".
        this(message, "");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public TencentCloudSDKException(String message, String requestId, String errorCode) {
        super(message);
        this.requestId = requestId;
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Fields are joined in the order error code, message, request id; a null value shows as
        // the text "null".
        return StringDecoder.decode(new byte[]{}, 186) + getErrorCode() + StringDecoder.decode(new byte[]{}, 87) + getMessage() + StringCipher.StringDecoder.StringDecoder.decode(new byte[]{}, 224) + getRequestId();
    }

    public TencentCloudSDKException(String message, String requestId) {
        this(message, requestId, "");
    }
}
