/*
 * Daily activity rhythm. A DIURNAL mob is put to sleep at night by VariantTamableAnimal.
 */
package renmevia.libs.enums;

public enum ActivityPattern {
    DIURNAL
}
