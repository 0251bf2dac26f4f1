package com.dalrevex.modulemall.bean

/** Reply bean of ShopApi; its fields come with the screen that shows it. */
class ProductDetail
