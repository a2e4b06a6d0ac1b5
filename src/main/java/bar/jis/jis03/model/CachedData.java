package bar.jis.jis03.model;

import java.util.Date;

/**
 * Exposes a mutable timestamp of the most recent load.
 */
public interface CachedData {

    Date getLatestLoadedDate();

    void setLatestLoadedDate(Date value);
}
