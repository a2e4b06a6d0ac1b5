package bar.jis.jis03.model

import com.github.gfx.android.orma.annotation.Column
import com.github.gfx.android.orma.annotation.PrimaryKey
import com.github.gfx.android.orma.annotation.Table
import io.reactivex.Observable

/**
 * How many times a menu (at one density) has been sent as an order in a lounge. The drink tab
 * offers these as recent drinks to order again.
 */
@Table
data class Reorder(
        @PrimaryKey(autoincrement = true) var id: Long,
        @Column(indexed = true) var menuId: Int,
        @Column(indexed = true) var loungeId: Int,
        @Column var count: Int,
        @Column(nullable = true) var density: Int?
) {
    // Not stored: filled in by ReorderViewModel after loading.
    var menu: Menu? = null
    var genreTypeList: List<Genre.GenreType>? = null

    companion object {
        /**
         * The lounge's reorders, most often ordered first. Runs when subscribed to.
         */
        fun fromDbEqLoungeId(loungeId: Int): Observable<Reorder> {
            return OrmaHolder.ORMA.selectFromReorder()
                    .loungeIdEq(loungeId)
                    .orderByCountDesc()
                    .executeAsObservable()
        }

        /**
         * Records one sent order: the row for its menu, density and lounge counts up by one, or
         * is created with count 1.
         */
        fun countUp(order: Order, loungeId: Int) {
            val orma = OrmaHolder.ORMA
            orma.transactionSync {
                val selector = orma.selectFromReorder().menuIdEq(order.menu).loungeIdEq(loungeId)
                val density = order.density
                val reorder = (if (density == null) selector.densityIsNull() else selector.densityEq(density)).valueOrNull()
                if (reorder == null) {
                    orma.insertIntoReorder(Reorder(0, order.menu, loungeId, 1, density))
                } else {
                    orma.updateReorder().idEq(reorder.id).count(reorder.count + 1).execute()
                }
            }
        }
    }
}
