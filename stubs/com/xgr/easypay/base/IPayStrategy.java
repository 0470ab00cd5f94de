// Stand-in for EasyPay's payment strategy type.
package com.xgr.easypay.base;

public interface IPayStrategy {
}
