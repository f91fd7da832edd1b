// Stand-in for the cloud-config SDK's record: when the cloud copy was written and its JSON.
package app.cloud.config

class CloudUpdateTime(val updateTime: Long, val data: String)
