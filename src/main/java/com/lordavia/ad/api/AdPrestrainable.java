package com.lordavia.ad.api;

/**
 * 预加载广告接口
 * 你的提供商服务类应该实现这个接口
 */

public interface AdPrestrainable {
    /**
     * 询问是否已准备好展示广告
     *
     * @return 如果已准备好, 返回true
     */
    public boolean isPrestrain();

}
