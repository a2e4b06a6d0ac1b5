/*
 * Finds, in an AllLoungeCustomers value, the lounge item whose loungeId equals the given id,
 * returning null when the lounge list is null or no item matches.
 */
package bar.jis.jis03.model;

import kotlin.jvm.internal.Intrinsics;

import com.brarenor.api.model.AllLoungeCustomers;
import com.brarenor.api.model.AllLoungeCustomersLoungesItem;

import java.util.List;

public final class LoungeKt {
    public static final AllLoungeCustomersLoungesItem select(AllLoungeCustomers customers, int loungeId) {
        Intrinsics.checkNotNullParameter(customers, "<this>");

        List<AllLoungeCustomersLoungesItem> lounges = customers.getLounges();
        if (lounges == null) return null;

        AllLoungeCustomersLoungesItem result = null;

        for (AllLoungeCustomersLoungesItem element: lounges) {
            Integer itemLoungeId = element.getLoungeId();
            // Items with a null loungeId never match, and the break keeps the first match when ids
            // repeat.
            boolean match = itemLoungeId != null && itemLoungeId.intValue() == loungeId;
            if (match) { result = element;}
            if (match) break;
        }

        return result;
    }
}
