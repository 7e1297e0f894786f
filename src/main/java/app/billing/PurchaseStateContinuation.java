/*
 * Resume frame for ProductDetailsQuery.queryProductDetails. k stores the result, sets the top bit
 * of labelBits and calls queryProductDetails again with the saved query, null and this frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;

public final class PurchaseStateContinuation extends ld.c_2 {
    public Object savedResult;
    public final ProductDetailsQuery productDetailsQuery;
    public int labelBits;

    public PurchaseStateContinuation(ProductDetailsQuery productDetailsQuery, Continuation continuation) {
        super(continuation);
        this.productDetailsQuery = productDetailsQuery;
    }

    @Override
    public final Object k(Object result) throws Exception {
        this.savedResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ProductDetailsQuery.queryProductDetails(this.productDetailsQuery, null, this);
    }
}
