// Stands in for orma-rx's RxRelation: a table plus conditions, from which the generated selectors start.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

public abstract class RxRelation<Model, R extends RxRelation<Model, R>> extends OrmaConditionBase<Model, R> {
    public RxRelation(RxOrmaConnection conn) {
        super(conn);
    }
}
