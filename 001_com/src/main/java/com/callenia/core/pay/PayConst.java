/*
 * Pay channel type codes; implementing classes use them unqualified, as SlotProxy does with
 * TYPE_SLOTSDK.
 */
package com.callenia.core.pay;

public interface PayConst
{

    int         TYPE_BANK_ONLINE = 1;
    int 		TYPE_ALIPAY = 2;
    int 		TYPE_WX = 3;
    int 		TYPE_TENPAY = 4;
    int 		TYPE_JD = 5;
    int 		TYPE_MM = 6;
    int			TYPE_SLOTSDK = 7;

}
