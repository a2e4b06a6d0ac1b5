/*
 * Immutable pair of lounge id and table id that can be passed through Java serialization.
 */
package bar.jis.jis03.model.barcode;

import java.io.Serializable;

public final class CheckInInformation implements Serializable {
    private final int loungeId;
    private final int tableId;

    public final int getLoungeId() {
        return this.loungeId;
    }

    public final int getTableId() {
        return this.tableId;
    }

    public CheckInInformation(int loungeId, int tableId) {
        this.loungeId = loungeId;
        this.tableId = tableId;
    }
}
