// The app's MutableLiveData under the name these callers import (see support.live).
package support.lifecycle

typealias LiveValue<T> = support.live.LiveValue<T>
