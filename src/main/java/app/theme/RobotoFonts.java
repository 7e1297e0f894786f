package app.theme;

import app.arrays.ArrayUtils;
import app.fonts.Fonts;
import app.text.Font;
import app.text.FontFamily;
import app.text.FontWeight;

import kz.brivarix.music.R;

public abstract class RobotoFonts {
    /**
     * Twelve fonts covering six weights, each listed twice: third argument 0 with the upright
     * file, 1 with the italic file. Keep new entries paired the same way.
     */
    public static final FontFamily robotoFontFamily = new FontFamily(ArrayUtils.toList(new Font[]{Fonts.create(R.font.roboto_regular, FontWeight.normal, 0), Fonts.create(R.font.roboto_italic, FontWeight.normal, 1), Fonts.create(R.font.roboto_light, FontWeight.light, 0), Fonts.create(R.font.roboto_lightitalic, FontWeight.light, 1), Fonts.create(R.font.roboto_bold, FontWeight.bold, 0), Fonts.create(R.font.roboto_bolditalic, FontWeight.bold, 1), Fonts.create(R.font.roboto_thin, FontWeight.thin, 0), Fonts.create(R.font.roboto_thinitalic, FontWeight.thin, 1), Fonts.create(R.font.roboto_medium, FontWeight.medium, 0), Fonts.create(R.font.roboto_mediumitalic, FontWeight.medium, 1), Fonts.create(R.font.roboto_black, FontWeight.black, 0), Fonts.create(R.font.roboto_blackitalic, FontWeight.black, 1)}));
}
