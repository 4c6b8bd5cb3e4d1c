/* Stand-in for the Mono for Android runtime's native side: each bound native calls Runtime.invoke. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static jobject call (JNIEnv *env, jobject self, jobject a, jobject b)
{
	return (*env)->CallStaticObjectMethod (env, runtime, invoke, self, a, b);
}

static void v0 (JNIEnv *env, jobject self) { call (env, self, NULL, NULL); }
static void v1 (JNIEnv *env, jobject self, jobject a) { call (env, self, a, NULL); }
static void v2 (JNIEnv *env, jobject self, jobject a, jobject b) { call (env, self, a, b); }
static jobject l0 (JNIEnv *env, jobject self) { return call (env, self, NULL, NULL); }
static jobject l1 (JNIEnv *env, jobject self, jobject a) { return call (env, self, a, NULL); }

static jobject li (JNIEnv *env, jobject self, jint i)
{
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	return call (env, self, (*env)->CallStaticObjectMethod (env, integer, (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;"), i), NULL);
}

static jint i0 (JNIEnv *env, jobject self)
{
	jobject r = call (env, self, NULL, NULL);
	if ((*env)->ExceptionCheck (env))
		return 0;
	return (*env)->CallIntMethod (env, r, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Integer"), "intValue", "()I"));
}

static jboolean z0 (JNIEnv *env, jobject self)
{
	jobject r = call (env, self, NULL, NULL);
	if ((*env)->ExceptionCheck (env))
		return JNI_FALSE;
	return (*env)->CallBooleanMethod (env, r, (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z"));
}

static const struct { const char *shape; void *function; } shapes[] = {
	{ "()V", v0 }, { "(L)V", v1 }, { "(LL)V", v2 }, { "()L", l0 }, { "(L)L", l1 }, { "(I)L", li }, { "()I", i0 }, { "()Z", z0 },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		invoke = (*env)->GetStaticMethodID (env, cls, "invoke", "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL), *s = (*env)->GetStringUTFChars (env, signature, NULL);
	/* The shape is the signature with each class name cut to its L */
	char shape[16];
	size_t k = 0;
	for (const char *p = s; *p && k < sizeof shape - 1; p++) {
		shape[k++] = *p;
		if (*p == 'L')
			p = strchr (p, ';');
	}
	shape[k] = 0;
	for (size_t i = 0; i < sizeof shapes / sizeof *shapes; i++)
		if (!strcmp (shape, shapes[i].shape)) {
			JNINativeMethod method = { (char *) n, (char *) s, shapes[i].function };
			(*env)->RegisterNatives (env, peer, &method, 1);
		}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
