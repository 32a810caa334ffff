// Stand-in for a typeface-loaded callback: implemented by callers.
package typeface

import android.graphics.Typeface

interface TypefaceCallback { fun onTypefaceLoaded(typeface: Typeface) }
