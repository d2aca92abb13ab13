package com.huawei.hwclouds.scs.dws;

/**
 * @Describe 处理结果分发
 */
public interface ResultProcessor {

    /**
     * 处理返回的文件源数据，并进行相应的处理
     * @param fileResObject 文件结果
     */
    void dealWithRes(FileResult fileResObject);

}
