package ej.easyjoy.lasertool.cn.vo

/**
 * Every field is a nullable String that defaults to "", so DeviceInfo() starts with empty strings
 * rather than nulls. Numeric values such as cpuCoreNum or memory are also held as text. The
 * properties are vars and take part in equals and hashCode, so changing one alters the hash of a
 * stored instance.
 */
data class DeviceInfo(
    var userIdentify:String? = "",//用户标识
    var deviceIdentify:String? = "",// : "设备标识"
    var packageKey:String? = "",// : "包标识"
    var androidId:String? = "",// : "androidid"
    var imei:String? = "",// : "iemi"
    var appPackage:String? = "",// : "包名"
    var oaid:String? = "",// : "oaid"
    var gaid:String? = "",// : "gaid"
    var aaid:String? = "",// : "aaid"
    var vaid:String? = "",// : "vaid"
    var phoneName:String? = "",// : "手机名称"
    var version:String? = "",// : "版本号"
    var channelId:String? = "",// : "渠道号"
    var imsi:String? = "",// : "imsi"
    var phoneBrand:String? = "",// : "手机品牌"
    var phoneModel:String? = "",// : "手机型号"
    var mainBoardName:String? = "",// : "主板名称"
    var baseOS:String? = "",// : "基带OS"
    var branchOS:String? = "",// : "分支OS"
    var hardwarePlatform:String? = "",// : "硬件平台"
    var cpuFrame:String? = "",// : "cpu架构"
    var cpuCoreNum:String? = "",// : "cpu核数"
    var cpuMaxFreq:String? = "",// : "cpu最大频率"
    var cpuMinFreq:String? = "",// : "cpu最小频率"
    var androidVersion:String? = "",// : "安卓版本"
    var sdkVersion:String? = "",// : "sdk版本"
    var resolvingPower:String? = "",// : "分辨率"
    var memory:String? = "",// : "内存"
    var insideStorage:String? = "",// : "内部存储空间"
    var screenPixelDensity:String? = "",// : "屏幕像素密度"
    var screenDensity:String? = "",// : "屏幕密度"
    var frontCameraPixel:String? = "",// : "前置摄像头像素"
    var postCameraPixel:String? = "",// : "后置摄像头像素"
    var batteryCapacity:String? = "",// : "电池 mAh"
    var batteryTech:String? = "",// : "电池 Tech"
    var nfc:String? = "",// : "NFC"
    var mac:String? = "",// : "mac"
    var location:String? = "",// : "location"
    var firstUseApp:String? = "",
    var isBlacklist:String? = "",
    var event:String? = ""
)
