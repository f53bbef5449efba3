/*
 * Holds only BaseOrderInfo, the order that CpsFactory.patchOrder2Cps takes; the outer class has no
 * members of its own.
 */
package com.torritor.sy.sdk.core.http.entity;

public class AdSDKPayReportResp {

    /**
     * An order to report to the ad channels; money is in fen.
     */
    public static class BaseOrderInfo {

        /**
         * money is an int count of fen, so 6.00 yuan is 600. CpsLoader's division to yuan touches
         * only CpsPaySuccessInfo arguments, so this value always reaches plugins in fen.
         */
        private int money;
        /**
         * Gson writes these snake_case names as they stand, for example "order_sn".
         */
        private String goods_name;
        private String goods_id;
        private String order_sn;

        public int getMoney() {
            return money;
        }

        public BaseOrderInfo setMoney(int money) {
            this.money = money;
            return this;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public BaseOrderInfo setGoods_name(String goods_name) {
            this.goods_name = goods_name;
            return this;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public BaseOrderInfo setGoods_id(String goods_id) {
            this.goods_id = goods_id;
            return this;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public BaseOrderInfo setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
            return this;
        }
    }
}
