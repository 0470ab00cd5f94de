// Stand-in for EasyPay's payment strategy type (not generic: the app casts to it).
package com.xgr.easypay.base;

public interface IPayStrategy {
}
