package com.norsalia.lx.client.main.wxapi.pay.model;

import java.io.Serializable;

/** The payment order that XFJYUtils keeps while a payment is under way. */
public class PayModel implements Serializable {
}
