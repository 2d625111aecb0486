/*
 * Serialises a ProductInfo into protobuf-nano bytes. a builds one root message, copies the
 * product's numbers into it and encodes its strings with Charsets.CHARSET. It nests one message
 * for the purchase data and one for the token with the purchase time. Only subscriptions also get
 * a nested message holding auto-renewal, the subscription period and the introductory price.
 * MessageNano.toByteArray then writes the finished tree.
 */
package io.appmetrica.analytics.billing.impl;

import io.appmetrica.analytics.billinginterface.internal.Period;
import io.appmetrica.analytics.billinginterface.internal.ProductInfo;
import io.appmetrica.analytics.billinginterface.internal.ProductType;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

import java.util.Currency;

import unnamed.Charsets;

public final class o {

    public static byte[] a(ProductInfo productInfo) {
        z productInfoMessage = new z();
        productInfoMessage.a = productInfo.quantity;
        productInfoMessage.f = productInfo.priceMicros;
        String currency = "";
        // Currency.getInstance throws for a null or unknown code. The catch then keeps the empty
        // string, so such a currency is written as zero bytes instead of failing the call.
        try {
            currency = Currency.getInstance(productInfo.priceCurrency).getCurrencyCode();
        } catch (Throwable ignored) {
        }
        productInfoMessage.b = currency.getBytes(Charsets.CHARSET);
        // sku, purchaseOriginalJson, signature and purchaseToken are used without checks, so each
        // must be non-null or getBytes throws NullPointerException.
        productInfoMessage.c = productInfo.sku.getBytes(Charsets.CHARSET);
        u purchaseDataMessage = new u();
        purchaseDataMessage.a = productInfo.purchaseOriginalJson.getBytes(Charsets.CHARSET);
        purchaseDataMessage.b = productInfo.signature.getBytes(Charsets.CHARSET);
        productInfoMessage.e = purchaseDataMessage;
        productInfoMessage.g = true;
        productInfoMessage.h = 1;
        int type;
        // SUBS is written as 2 and every other product type as 1.
        switch (productInfo.type) {
            case SUBS:
                type = 2;
                break;
            default:
                type = 1;
                break;
        }
        productInfoMessage.i = type;
        y purchaseTokenMessage = new y();
        purchaseTokenMessage.a = productInfo.purchaseToken.getBytes(Charsets.CHARSET);
        // Integer division drops the last three digits: 5500 becomes 5.
        purchaseTokenMessage.b = productInfo.purchaseTime / 1000L;
        productInfoMessage.j = purchaseTokenMessage;

        if (productInfo.type == ProductType.SUBS) {
            x subscriptionMessage = new x();
            subscriptionMessage.a = productInfo.autoRenewing;
            Period subscriptionPeriod = productInfo.subscriptionPeriod;
            // A null period leaves the nested period message unset instead of writing unit 0.
            if (subscriptionPeriod != null) {
                w periodMessage = new w();
                periodMessage.a = subscriptionPeriod.number;
                int unit;
                // DAY through YEAR map to 1 through 4; any other unit is written as 0.
                switch (subscriptionPeriod.timeUnit) {
                    case DAY:
                        unit = 1;
                        break;
                    case WEEK:
                        unit = 2;
                        break;
                    case MONTH:
                        unit = 3;
                        break;
                    case YEAR:
                        unit = 4;
                        break;
                    default:
                        unit = 0;
                        break;
                }
                periodMessage.b = unit;
                subscriptionMessage.b = periodMessage;
            }
            // Every subscription gets an introductory-price message, and its cycle count is set
            // even when the introductory period is null.
            v introductoryPriceMessage = new v();
            introductoryPriceMessage.a = productInfo.introductoryPriceMicros;
            Period introductoryPricePeriod = productInfo.introductoryPricePeriod;
            if (introductoryPricePeriod != null) {
                w periodMessage = new w();
                periodMessage.a = introductoryPricePeriod.number;
                int unit;
                switch (introductoryPricePeriod.timeUnit) {
                    case DAY:
                        unit = 1;
                        break;
                    case WEEK:
                        unit = 2;
                        break;
                    case MONTH:
                        unit = 3;
                        break;
                    case YEAR:
                        unit = 4;
                        break;
                    default:
                        unit = 0;
                        break;
                }
                periodMessage.b = unit;
                introductoryPriceMessage.b = periodMessage;
            }
            introductoryPriceMessage.c = productInfo.introductoryPriceCycles;
            subscriptionMessage.c = introductoryPriceMessage;
            productInfoMessage.k = subscriptionMessage;
        }

        return MessageNano.toByteArray(productInfoMessage);
    }
}
