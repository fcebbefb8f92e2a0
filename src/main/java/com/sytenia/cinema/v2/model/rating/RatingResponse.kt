package com.sytenia.cinema.v2.model.rating

import com.sytenia.cinema.v2.base.BaseResponse

class RatingResponse : BaseResponse()
