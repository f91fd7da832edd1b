// Stand-in for the Tencent GDT ad SDK's IOutApp marker (com.qq.e.base): the SDK is not published on a
// public registry. The app marks its pop-up activities with it and checks for it.
package com.qq.e.base;

public interface IOutApp {
}
