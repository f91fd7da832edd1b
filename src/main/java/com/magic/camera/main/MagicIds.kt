/*
 * Each alias points at one generated resource class, so ids are reached as MagicViewIds.name and
 * the like.
 */
package com.magic.camera.main

/** The magic camera's layout, view and drawable ids under the names its result strip imports. */
typealias MagicLayoutIds = net.ixranix.qectswifi.R.layout
typealias MagicViewIds = net.ixranix.qectswifi.R.id
typealias AdCardsBinding = net.ixranix.qectswifi.R.drawable
