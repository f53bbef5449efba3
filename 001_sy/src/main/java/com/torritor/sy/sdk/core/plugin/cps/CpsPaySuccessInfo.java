/*
 * A payment that succeeded. The price is handed in fen; a plugin marked @MoneyType(RMB_YUAN) gets it in yuan.
 */
package com.torritor.sy.sdk.core.plugin.cps;

public class CpsPaySuccessInfo {

    private Double price;
    private String product;
    private String productId;

    public Double getPrice() {
        return price;
    }

    public CpsPaySuccessInfo setPrice(Double price) {
        this.price = price;
        return this;
    }

    public String getProduct() {
        return product;
    }

    public CpsPaySuccessInfo setProduct(String product) {
        this.product = product;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public CpsPaySuccessInfo setProductId(String productId) {
        this.productId = productId;
        return this;
    }
}
