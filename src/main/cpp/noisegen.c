/*
 * noisegen-lib: the native side of com.melviria.displaytester.NativeC.
 * Pixels are read and written through the Java API of android.graphics.Bitmap
 * (getWidth, getHeight, getPixels, setPixels), so the same code runs on a device
 * and on a desktop JVM under Robolectric.
 *
 * noise types (NativeC.NOISETYPE_*): 0 white (random RGB), 1 gray (grey levels),
 * 2 black and white, 3 red, 4 green, 5 blue (one channel). Alpha is always 0xFF.
 */
#include <jni.h>
#include <stdint.h>

static uint32_t rng_state = 0x9E3779B9u;

static uint32_t xorshift32(void) {
    uint32_t x = rng_state;
    x ^= x << 13;
    x ^= x >> 17;
    x ^= x << 5;
    rng_state = x;
    return x;
}

typedef struct {
    jmethodID getWidth, getHeight, getPixels, setPixels;
} BitmapMethods;

static int bitmap_methods(JNIEnv *env, jobject bitmap, BitmapMethods *m) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    if (cls == NULL) return 0;
    m->getWidth  = (*env)->GetMethodID(env, cls, "getWidth", "()I");
    m->getHeight = (*env)->GetMethodID(env, cls, "getHeight", "()I");
    m->getPixels = (*env)->GetMethodID(env, cls, "getPixels", "([IIIIIII)V");
    m->setPixels = (*env)->GetMethodID(env, cls, "setPixels", "([IIIIIII)V");
    (*env)->DeleteLocalRef(env, cls);
    return m->getWidth && m->getHeight && m->getPixels && m->setPixels;
}

/* Reads all pixels of bitmap into a new int[]; NULL on failure. */
static jintArray read_pixels(JNIEnv *env, jobject bitmap, BitmapMethods *m, jint *w, jint *h) {
    if (bitmap == NULL || !bitmap_methods(env, bitmap, m)) return NULL;
    *w = (*env)->CallIntMethod(env, bitmap, m->getWidth);
    *h = (*env)->CallIntMethod(env, bitmap, m->getHeight);
    if ((*env)->ExceptionCheck(env) || *w <= 0 || *h <= 0) return NULL;
    jintArray arr = (*env)->NewIntArray(env, (*w) * (*h));
    if (arr == NULL) return NULL;
    (*env)->CallVoidMethod(env, bitmap, m->getPixels, arr, 0, *w, 0, 0, *w, *h);
    if ((*env)->ExceptionCheck(env)) return NULL;
    return arr;
}

static void write_pixels(JNIEnv *env, jobject bitmap, BitmapMethods *m, jintArray arr, jint w, jint h) {
    (*env)->CallVoidMethod(env, bitmap, m->setPixels, arr, 0, w, 0, 0, w, h);
}

JNIEXPORT void JNICALL
Java_com_melviria_displaytester_NativeC_generateNoise(JNIEnv *env, jobject thiz, jobject bitmap, jint noisetype) {
    (void) thiz;
    BitmapMethods m;
    jint w, h;
    jintArray arr = read_pixels(env, bitmap, &m, &w, &h);
    if (arr == NULL) return;
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    if (px == NULL) return;
    for (jint i = 0; i < w * h; i++) {
        uint32_t r = xorshift32(), v = (r >> 8) & 0xFFu, argb;
        switch (noisetype) {
            case 0:  argb = r & 0x00FFFFFFu; break;
            case 1:  argb = (v << 16) | (v << 8) | v; break;
            case 2:  argb = (r & 0x100u) ? 0x00FFFFFFu : 0; break;
            case 3:  argb = v << 16; break;
            case 4:  argb = v << 8; break;
            default: argb = v; break;
        }
        px[i] = (jint) (0xFF000000u | argb);
    }
    (*env)->ReleaseIntArrayElements(env, arr, px, 0);
    write_pixels(env, bitmap, &m, arr, w, h);
}

static uint32_t mix(uint32_t a, uint32_t b, uint32_t t, uint32_t span) {
    uint32_t out = 0;
    for (int s = 0; s < 32; s += 8) {
        uint32_t ca = (a >> s) & 0xFFu, cb = (b >> s) & 0xFFu;
        uint32_t c = span == 0 ? ca : (ca * (span - t) + cb * t + span / 2) / span;
        out |= c << s;
    }
    return out;
}

/* Bilinear gradient: col0 top-left, col1 top-right, col2 bottom-left, col3 bottom-right. */
JNIEXPORT void JNICALL
Java_com_melviria_displaytester_NativeC_generateFourColorGradient(JNIEnv *env, jobject thiz, jobject bitmap,
        jint col0, jint col1, jint col2, jint col3) {
    (void) thiz;
    BitmapMethods m;
    jint w, h;
    jintArray arr = read_pixels(env, bitmap, &m, &w, &h);
    if (arr == NULL) return;
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    if (px == NULL) return;
    for (jint y = 0; y < h; y++) {
        uint32_t left = mix((uint32_t) col0, (uint32_t) col2, y, h - 1);
        uint32_t right = mix((uint32_t) col1, (uint32_t) col3, y, h - 1);
        for (jint x = 0; x < w; x++) px[y * w + x] = (jint) mix(left, right, x, w - 1);
    }
    (*env)->ReleaseIntArrayElements(env, arr, px, 0);
    write_pixels(env, bitmap, &m, arr, w, h);
}

/* Tiles the pattern over the bitmap: each channel of the bitmap is scaled by the pattern's
 * channel (white keeps the colour, black darkens it to black). The callers pass the filled
 * bitmap first and the pattern second. */
JNIEXPORT void JNICALL
Java_com_melviria_displaytester_NativeC_fillPattern(JNIEnv *env, jobject thiz, jobject bitmap, jobject pattern) {
    (void) thiz;
    BitmapMethods mb, mp;
    jint w, h, pw, ph;
    jintArray arr = read_pixels(env, bitmap, &mb, &w, &h);
    if (arr == NULL) return;
    jintArray pat = read_pixels(env, pattern, &mp, &pw, &ph);
    if (pat == NULL) return;
    jint *px = (*env)->GetIntArrayElements(env, arr, NULL);
    jint *pp = (*env)->GetIntArrayElements(env, pat, NULL);
    if (px == NULL || pp == NULL) return;
    for (jint y = 0; y < h; y++) {
        for (jint x = 0; x < w; x++) {
            uint32_t d = (uint32_t) px[y * w + x], p = (uint32_t) pp[(y % ph) * pw + (x % pw)], out = d & 0xFF000000u;
            for (int s = 0; s < 24; s += 8) out |= ((((d >> s) & 0xFFu) * ((p >> s) & 0xFFu) + 127) / 255) << s;
            px[y * w + x] = (jint) out;
        }
    }
    (*env)->ReleaseIntArrayElements(env, pat, pp, JNI_ABORT);
    (*env)->ReleaseIntArrayElements(env, arr, px, 0);
    write_pixels(env, bitmap, &mb, arr, w, h);
}

JNIEXPORT void JNICALL
Java_com_melviria_displaytester_NativeC_copyBitmaps(JNIEnv *env, jobject thiz, jobject source, jobject destination) {
    (void) thiz;
    BitmapMethods ms, md;
    jint w, h, dw, dh;
    jintArray arr = read_pixels(env, source, &ms, &w, &h);
    if (arr == NULL) return;
    if (!bitmap_methods(env, destination, &md)) return;
    dw = (*env)->CallIntMethod(env, destination, md.getWidth);
    dh = (*env)->CallIntMethod(env, destination, md.getHeight);
    if (dw != w || dh != h) return;
    write_pixels(env, destination, &md, arr, w, h);
}
