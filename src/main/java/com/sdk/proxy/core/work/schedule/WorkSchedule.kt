/*
 * Top-level shortcuts that forward each schedule request to WorkScheduler unchanged. The config
 * dog takes minutes; the other three take seconds.
 */
package com.sdk.proxy.core.work.schedule

import app.work.scheduler.WorkScheduler

fun scheduleConfigDog(minutes: Long) = WorkScheduler.scheduleConfigDog(minutes)

fun scheduleConfigUpdate(seconds: Long) = WorkScheduler.scheduleConfigUpdate(seconds)

fun scheduleMMC(seconds: Long) = WorkScheduler.scheduleMMC(seconds)

fun scheduleOlCfgUpdate(seconds: Long) = WorkScheduler.scheduleOlCfgUpdate(seconds)
