package com.torrerel.opensdk;

/**
 * 啪趣 开放平台接口
 */
public interface IPQApi {

    /**
     * 注册到啪趣
     */
    public boolean registerApp(String appid);

    /**
     * 向啪趣请求授权
     *
     * @param scope 授权范围
     */
    public boolean auth(String scope);


    /**
     * 检测啪趣客户端是否存在
     *
     * @return true-存在 false-不存在
     */
    public boolean checkPaquExist();
}
