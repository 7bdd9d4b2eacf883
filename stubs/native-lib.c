/* Stand-in for the game's native library (the real one can't be had here): each call reports
 * itself through android.util.Log with the tag "native-lib". */
#include <jni.h>

static void report(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "native-lib"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_game_MainActivity_initApp(JNIEnv *env, jobject activity, jobject app) {
    report(env, "initApp");
}

JNIEXPORT void JNICALL Java_com_game_MainActivity_AdFinish(JNIEnv *env, jobject activity, jboolean isFinish) {
    report(env, isFinish ? "AdFinish true" : "AdFinish false");
}
