/*
 * Immutable comment record that Android can flatten into and rebuild from a Parcel. The Parcel
 * constructor must read the fields in exactly the order writeToParcel writes them: int, int,
 * string, int, int, string, string. Changing the order on one side only shifts every later value.
 * A null string read back fails on !! with a NullPointerException.
 */
package com.galmedex.eztattooprinter.ui.model

import android.os.Parcel
import android.os.Parcelable

data class CommentModel(
    val id: Int,
    val userId: Int,
    val commentsContent: String,
    val activityId: Int,
    val parentCommentId: Int,
    val avatar: String,
    val userName: String
) : Parcelable {

    // 构造函数，用于从Parcel中重建对象
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    // 实现Parcelable接口的writeToParcel方法
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Keep this sequence in step with the Parcel constructor above.
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeString(commentsContent)
        parcel.writeInt(activityId)
        parcel.writeInt(parentCommentId)
        parcel.writeString(avatar)
        parcel.writeString(userName)
    }

    // 实现Parcelable接口的describeContents方法
    override fun describeContents(): Int {
        // Returning 0 declares no file descriptors in the flattened data.
        return 0
    }

    // 实现Parcelable接口的CREATOR对象
    companion object CREATOR : Parcelable.Creator<CommentModel> {
        // 通过一个Parcel对象创建出一个CommentModel对象
        override fun createFromParcel(parcel: Parcel): CommentModel {
            // Android calls this through CREATOR, and it delegates to the Parcel constructor.
            return CommentModel(parcel)
        }
        // 用于创建一个指定长度的CommentModel[数组]，主要用于提供数组创建的支持，而非实例化单个对象
        override fun newArray(size: Int): Array<CommentModel?> {
            // The array slots start as null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
