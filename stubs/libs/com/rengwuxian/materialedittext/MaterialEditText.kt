// Stand-in for MaterialEditText (com.rengwuxian.materialedittext): a plain AppCompatEditText.
package com.rengwuxian.materialedittext

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MaterialEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs)
