package com.ralteza.cantoneselearningtreasure.module.diary

import com.google.gson.reflect.TypeToken
import element.BPElementModel

// Gson 解析需要的 TypeToken
class EntityListTypeToken : TypeToken<List<BPElementModel>>()
