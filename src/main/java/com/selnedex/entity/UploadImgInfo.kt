package com.selnedex.entity

// 上传图片外包装对象
data class UploadImgInfo(val fileName: String, val uri: String)
