package com.miveza.briveto.data.models.remote.response

import app.util.DisplayFormat

data class Notification(var id: Int?,
                        var title: String?,
                        var message: String?,
                        var  createdDate: String?) {

    /**
     * Returns an empty string when createdDate is null; otherwise DisplayFormat.formatDate decides
     * the shown text.
     */
    fun getDateToShow(): String{
        return if (createdDate != null){
            DisplayFormat.formatDate(createdDate!!)
        } else{
            ""
        }
    }
}
