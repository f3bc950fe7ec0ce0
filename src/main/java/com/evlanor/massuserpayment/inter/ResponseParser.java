package com.evlanor.massuserpayment.inter;

import com.google.gson.JsonElement;

/**
 * 解析JSON
 * @param <T> 解析结果类型
 */
public interface ResponseParser<T> {
    /**
     * 解析Json节点
     * @param element 节点
     * @return 返回解析结果
     */
    T parse(JsonElement element);
}
