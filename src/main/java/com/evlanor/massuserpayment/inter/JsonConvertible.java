/*
 * Contract for objects that serialize themselves into a JSON string.
 */
package com.evlanor.massuserpayment.inter;

public interface JsonConvertible {
    /**
     * 转换为JSON内容
     *
     * @return 返回JSON内容
     */
    String masstoJson();
}
