/*
 * Throwable carrying a message id and a title id as plain ints, with no Throwable message of its
 * own.
 */
package bar.jis.jis03.model.barcode;

public final class InvalidateQrError extends Throwable {
    private final int messageId;
    private final int titleId;

    public final int getMessageId() {
        return this.messageId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public InvalidateQrError(int messageId, int titleId) {
        this.messageId = messageId;
        this.titleId = titleId;
    }
}
