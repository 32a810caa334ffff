// Stand-in for a product details answer: fetched details and unfetched products.
package com.android.billingclient.api;
import java.util.List;
public class QueryProductDetailsResult {
    public final List details, unfetched;
    public QueryProductDetailsResult(List details, List unfetched) { this.details = details; this.unfetched = unfetched; }
}
