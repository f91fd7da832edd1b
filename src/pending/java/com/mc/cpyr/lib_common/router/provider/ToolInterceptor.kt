package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import com.base.android.lib.core.tool.Tool

/**
 * 自定义跳转拦截器
 */
interface ToolInterceptor : Tool.Interceptor, IProvider
