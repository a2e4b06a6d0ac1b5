/*
 * Interface whose implementers must expose one read-write Date property, latestLoadedDate.
 */
package bar.jis.jis03.model

import java.util.Date

interface CachedData {

    var latestLoadedDate: Date
}
