/*
 * Stand-in for the native space controller library, its daemon and one device. It is not the
 * real driver: no daemon is asked and no device is read. It exports the JNI functions that
 * ScDllWrapper declares, keeps all state in memory for the life of the process, and answers with
 * the status codes of ScStatus, so the Java front end can be built, loaded and used on a machine
 * without the device. Built by the Maven build into lib/libspc_ctrl.so.
 */
#include <jni.h>
#include <dirent.h>
#include <stdio.h>
#include <string.h>
#include <sys/time.h>

#define J(name) JNIEXPORT jint JNICALL Java_de_bridavio_sc_dllwrapper_ScDllWrapper_##name
#define PKG "de/bridavio/sc/dllwrapper/"

/* Status codes of ScStatus and constants of ScDllWrapper and ScDevPars */
enum { SC_OK, SC_COMMUNICATION_ERROR, SC_WRONG_DEVICE_INDEX, SC_PARAMETER_OUT_OF_RANGE,
       SC_FILE_IO_ERROR, SC_REGISTRY_ERROR = 7, SC_EXEC_CMD_ERROR = 9 };
enum { NOTHING_CHANGED = -1, BSC_SETTINGS_CHANGED = 131072, ADV_SETTINGS_CHANGED = 131073,
       DEV_PARS_CHANGED = 131074, APPL_FUNC_START = 131104 };
enum { LED_NUM = 33, MAX_BRIGHTNESS = 15, DAEMON_PAR_NUM = 20, MAX_FUNC_NUM = 140, QUEUE_LEN = 64 };

static int connected;
static jbyte leds[LED_NUM];
static jint daemonPars[DAEMON_PAR_NUM];
static int queue[QUEUE_LEN], queueHead, queueNum;

/* Every value kept, by key: "v:" value store, "c:" saved parameter sets, "r:" registry */
static jobject store;
static jclass cloneable;
static jmethodID objClone, getFields, getModifiers, fieldGet, fieldSet, mapGet, mapPut, mapRemove;

static jint conn(void)
{
    return connected ? SC_OK : SC_COMMUNICATION_ERROR;
}

static jint dev(jint devIdx)
{
    return !connected ? SC_COMMUNICATION_ERROR : devIdx != 0 ? SC_WRONG_DEVICE_INDEX : SC_OK;
}

static void push(int event)
{
    if (queueNum < QUEUE_LEN)
        queue[(queueHead + queueNum++) % QUEUE_LEN] = event;
}

static int pop(void)
{
    int event;
    if (queueNum == 0)
        return NOTHING_CHANGED;
    event = queue[queueHead];
    queueHead = (queueHead + 1) % QUEUE_LEN;
    queueNum--;
    return event;
}

static jfieldID fid(JNIEnv *e, jobject o, const char *name, const char *sig)
{
    return (*e)->GetFieldID(e, (*e)->GetObjectClass(e, o), name, sig);
}

static void setInt(JNIEnv *e, jobject o, const char *name, jint val)
{
    (*e)->SetIntField(e, o, fid(e, o, name, "I"), val);
}

static jint getInt(JNIEnv *e, jobject o, const char *name)
{
    return (*e)->GetIntField(e, o, fid(e, o, name, "I"));
}

static void setText(JNIEnv *e, jobject o, const char *name, const char *val)
{
    (*e)->SetObjectField(e, o, fid(e, o, name, "Ljava/lang/String;"), (*e)->NewStringUTF(e, val));
}

/* Reads a String field into buf; null gives "" */
static char *getText(JNIEnv *e, jobject o, const char *name, char *buf, size_t len)
{
    jstring s = (*e)->GetObjectField(e, o, fid(e, o, name, "Ljava/lang/String;"));
    buf[0] = 0;
    if (s != NULL)
    {
        const char *c = (*e)->GetStringUTFChars(e, s, NULL);
        snprintf(buf, len, "%s", c);
        (*e)->ReleaseStringUTFChars(e, s, c);
    }
    return buf;
}

static jobject look(JNIEnv *e, const char *key)
{
    return (*e)->CallObjectMethod(e, store, mapGet, (*e)->NewStringUTF(e, key));
}

static void keep(JNIEnv *e, const char *key, jobject val)
{
    (*e)->CallObjectMethod(e, store, mapPut, (*e)->NewStringUTF(e, key), val);
}

/* What a new holder of o's class holds */
static jobject fresh(JNIEnv *e, jobject o)
{
    jclass c = (*e)->GetObjectClass(e, o);
    return (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "()V"));
}

/* Copies every public instance field of src into dst, which is of the same class */
static void copy(JNIEnv *e, jobject dst, jobject src)
{
    jobjectArray fields = (*e)->CallObjectMethod(e, (*e)->GetObjectClass(e, src), getFields);
    jsize i, n = (*e)->GetArrayLength(e, fields);
    for (i = 0; i < n; i++)
    {
        jobject f = (*e)->GetObjectArrayElement(e, fields, i);
        if (((*e)->CallIntMethod(e, f, getModifiers) & 8) == 0) /* not static */
        {
            jobject val = (*e)->CallObjectMethod(e, f, fieldGet, src);
            (*e)->CallVoidMethod(e, f, fieldSet, dst, val);
            (*e)->DeleteLocalRef(e, val);
        }
        (*e)->DeleteLocalRef(e, f);
    }
}

/* An independent copy: the class's own clone() where it has one, else a field by field copy */
static jobject dup(JNIEnv *e, jobject o)
{
    jobject d;
    if ((*e)->IsInstanceOf(e, o, cloneable))
        return (*e)->CallObjectMethod(e, o, objClone);
    d = (*e)->AllocObject(e, (*e)->GetObjectClass(e, o));
    copy(e, d, o);
    return d;
}

/* Value store: set keeps a copy of the holder's values and queues event (0 for none) */
static jint set(JNIEnv *e, jint status, const char *name, jobject holder, int event)
{
    char key[64];
    if (status != SC_OK)
        return status;
    snprintf(key, sizeof key, "v:%s", name);
    keep(e, key, dup(e, holder));
    if (event != 0)
        push(event);
    return SC_OK;
}

/* Value store: get writes the kept values, or those of a new holder, into the holder */
static jint get(JNIEnv *e, jint status, const char *name, jobject holder)
{
    char key[64];
    jobject kept;
    if (status != SC_OK)
        return status;
    snprintf(key, sizeof key, "v:%s", name);
    kept = look(e, key);
    copy(e, holder, kept != NULL ? dup(e, kept) : fresh(e, holder));
    return SC_OK;
}

#define PAIR(name, status, event) \
    J(get##name)(JNIEnv *e, jclass c, jint devIdx, jobject v) { return get(e, status, #name, v); } \
    J(set##name)(JNIEnv *e, jclass c, jint devIdx, jobject v) { return set(e, status, #name, v, event); }

/* A new ScDevPars with the default advanced sensitivity */
static jobject defaults(JNIEnv *e)
{
    jclass c = (*e)->FindClass(e, PKG "ScDevPars");
    jobject pars = (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "()V"));
    jobject as = (*e)->GetObjectField(e, pars, fid(e, pars, "mAs", "L" PKG "ScAdvancedSettings;"));
    jobject sens = (*e)->GetObjectField(e, as, fid(e, as, "mSens", "L" PKG "ScAdvSens;"));
    (*e)->CallVoidMethod(e, sens, (*e)->GetMethodID(e, (*e)->GetObjectClass(e, sens), "setToDefaults", "()V"));
    return pars;
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    JNIEnv *e;
    jclass c;
    jobject cfgName;
    if ((*vm)->GetEnv(vm, (void **)&e, JNI_VERSION_1_6) != JNI_OK)
        return JNI_ERR;
    cloneable = (*e)->NewGlobalRef(e, (*e)->FindClass(e, "java/lang/Cloneable"));
    objClone = (*e)->GetMethodID(e, (*e)->FindClass(e, "java/lang/Object"), "clone", "()Ljava/lang/Object;");
    getFields = (*e)->GetMethodID(e, (*e)->FindClass(e, "java/lang/Class"), "getFields", "()[Ljava/lang/reflect/Field;");
    c = (*e)->FindClass(e, "java/lang/reflect/Field");
    getModifiers = (*e)->GetMethodID(e, c, "getModifiers", "()I");
    fieldGet = (*e)->GetMethodID(e, c, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
    fieldSet = (*e)->GetMethodID(e, c, "set", "(Ljava/lang/Object;Ljava/lang/Object;)V");
    c = (*e)->FindClass(e, "java/util/HashMap");
    mapGet = (*e)->GetMethodID(e, c, "get", "(Ljava/lang/Object;)Ljava/lang/Object;");
    mapPut = (*e)->GetMethodID(e, c, "put", "(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;");
    mapRemove = (*e)->GetMethodID(e, c, "remove", "(Ljava/lang/Object;)Ljava/lang/Object;");
    store = (*e)->NewGlobalRef(e, (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "()V")));
    /* The device starts with the default parameter set and no configuration file name */
    keep(e, "v:DevPars", defaults(e));
    c = (*e)->FindClass(e, PKG "ScOneString");
    cfgName = (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "(Ljava/lang/String;)V"), (*e)->NewStringUTF(e, ""));
    keep(e, "v:CfgFileName", cfgName);
    return JNI_VERSION_1_6;
}


/* Daemon, connection and process information */

J(isProcessRunning)(JNIEnv *e, jclass c, jobject appName, jobject isRunning)
{
    char name[256], path[300], comm[256];
    jboolean found = JNI_FALSE;
    struct dirent *d;
    DIR *proc = opendir("/proc");
    getText(e, appName, "mVal", name, sizeof name);
    while (proc != NULL && !found && (d = readdir(proc)) != NULL)
    {
        FILE *f;
        snprintf(path, sizeof path, "/proc/%s/comm", d->d_name);
        if (d->d_name[0] < '0' || d->d_name[0] > '9' || (f = fopen(path, "r")) == NULL)
            continue;
        if (fgets(comm, sizeof comm, f) != NULL)
        {
            comm[strcspn(comm, "\n")] = 0;
            found = strcmp(comm, name) == 0;
        }
        fclose(f);
    }
    if (proc != NULL)
        closedir(proc);
    (*e)->SetBooleanField(e, isRunning, fid(e, isRunning, "mVal", "Z"), found);
    return SC_OK;
}

J(connect)(JNIEnv *e, jclass c)
{
    connected = 1;
    return SC_OK;
}

J(connect2)(JNIEnv *e, jclass c, jobject isMacroProcess, jobject daemonPath)
{
    connected = 1;
    return SC_OK;
}

J(disconnect)(JNIEnv *e, jclass c)
{
    connected = 0;
    return SC_OK;
}

J(stop)(JNIEnv *e, jclass c)
{
    connected = 0;
    return SC_OK;
}

J(getDmnVrsn)(JNIEnv *e, jclass c, jobject version)
{
    if (!connected)
        return SC_COMMUNICATION_ERROR;
    setText(e, version, "mVal1", "stand-in daemon 1.0");
    setText(e, version, "mVal2", "stand-in library 1.0");
    return SC_OK;
}

J(getDevNum)(JNIEnv *e, jclass c, jobject devNum)
{
    if (!connected)
        return SC_COMMUNICATION_ERROR;
    setInt(e, devNum, "mVal1", 1);
    setInt(e, devNum, "mVal2", 0);
    setInt(e, devNum, "mVal3", 0);
    return SC_OK;
}

J(getFgAppl)(JNIEnv *e, jclass c, jobject fgAppl)
{
    return get(e, conn(), "FgAppl", fgAppl);
}

J(setState)(JNIEnv *e, jclass c, jobject info)
{
    return set(e, conn(), "FgAppl", info, 0);
}

J(setState2)(JNIEnv *e, jclass c, jobject info)
{
    jclass twoStrings = (*e)->FindClass(e, PKG "ScTwoStrings");
    jobject fgAppl = (*e)->NewObject(e, twoStrings,
        (*e)->GetMethodID(e, twoStrings, "<init>", "(Ljava/lang/String;Ljava/lang/String;)V"),
        (*e)->GetObjectField(e, info, fid(e, info, "mVal", "Ljava/lang/String;")), (*e)->NewStringUTF(e, ""));
    return set(e, conn(), "FgAppl", fgAppl, 0);
}

J(setMode)(JNIEnv *e, jclass c, jobject mode)
{
    return set(e, conn(), "Mode", mode, 0);
}

J(getDllLogPars)(JNIEnv *e, jclass c, jobject logPars)
{
    return get(e, SC_OK, "DllLogPars", logPars);
}

J(setDllLogPars)(JNIEnv *e, jclass c, jobject logPars)
{
    return set(e, SC_OK, "DllLogPars", logPars, 0);
}

/* Status of a daemon parameter call: connected, and par one of BAUD to DEVICE_CHECKING_TIME */
static jint daemonPar(jint par)
{
    if (!connected)
        return SC_COMMUNICATION_ERROR;
    return par < 0 || par >= DAEMON_PAR_NUM ? SC_PARAMETER_OUT_OF_RANGE : SC_OK;
}

J(getDaemonPar)(JNIEnv *e, jclass c, jint par, jobject val)
{
    jint status = daemonPar(par);
    if (status != SC_OK)
        return status;
    setInt(e, val, "mVal", daemonPars[par]);
    return SC_OK;
}

J(setDaemonPar)(JNIEnv *e, jclass c, jint par, jobject val)
{
    jint status = daemonPar(par);
    if (status != SC_OK)
        return status;
    daemonPars[par] = getInt(e, val, "mVal");
    return SC_OK;
}


/* Registry of the current user, as "r:key\nname" */

static jstring regKey(JNIEnv *e, jobject key)
{
    char k[512], n[512], both[1100];
    getText(e, key, "mVal1", k, sizeof k);
    getText(e, key, "mVal2", n, sizeof n);
    snprintf(both, sizeof both, "r:%s\n%s", k, n);
    return (*e)->NewStringUTF(e, both);
}

J(setCurrentUserRegValue)(JNIEnv *e, jclass c, jobject key)
{
    jobject val = (*e)->GetObjectField(e, key, fid(e, key, "mVal3", "Ljava/lang/String;"));
    (*e)->CallObjectMethod(e, store, mapPut, regKey(e, key), val);
    return SC_OK;
}

J(queryCurrentUserRegValue)(JNIEnv *e, jclass c, jobject key, jint defaultVal, jobject val)
{
    char def[16];
    jobject kept = (*e)->CallObjectMethod(e, store, mapGet, regKey(e, key));
    snprintf(def, sizeof def, "%d", (int)defaultVal);
    if (kept == NULL)
        kept = (*e)->NewStringUTF(e, def);
    (*e)->SetObjectField(e, val, fid(e, val, "mVal", "Ljava/lang/String;"), kept);
    return SC_OK;
}

J(delCurrentUserRegValue)(JNIEnv *e, jclass c, jobject key)
{
    return (*e)->CallObjectMethod(e, store, mapRemove, regKey(e, key)) != NULL ? SC_OK : SC_REGISTRY_ERROR;
}


/* Device information and parameter sets */

J(getDevInfo)(JNIEnv *e, jclass c, jint devIdx, jobject info)
{
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    setInt(e, info, "mId", 1);
    setText(e, info, "mSerialNo", "STAND-IN-0001");
    setText(e, info, "mDescrptn", "Stand-in space controller, no device");
    return SC_OK;
}

J(getDefDevPars)(JNIEnv *e, jclass c, jint devIdx, jobject devPars)
{
    jint status = dev(devIdx);
    if (status == SC_OK)
        copy(e, devPars, defaults(e));
    return status;
}

PAIR(DevPars, dev(devIdx), DEV_PARS_CHANGED)

J(setDevParsToDefaults)(JNIEnv *e, jclass c, jint devIdx, jobject devPars)
{
    jint status = set(e, dev(devIdx), "DevPars", defaults(e), DEV_PARS_CHANGED);
    return status != SC_OK ? status : get(e, SC_OK, "DevPars", devPars);
}

J(getCfgFileName)(JNIEnv *e, jclass c, jint devIdx, jobject cfgName)
{
    return get(e, dev(devIdx), "CfgFileName", cfgName);
}

J(saveDevPars)(JNIEnv *e, jclass c, jint devIdx, jobject cfgName)
{
    char name[512], key[520];
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    snprintf(key, sizeof key, "c:%s", getText(e, cfgName, "mVal", name, sizeof name));
    keep(e, key, dup(e, look(e, "v:DevPars")));
    return set(e, SC_OK, "CfgFileName", cfgName, 0);
}

J(loadDevPars)(JNIEnv *e, jclass c, jint devIdx, jobject cfgName, jobject devPars)
{
    char name[512], key[520];
    jobject saved;
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    snprintf(key, sizeof key, "c:%s", getText(e, cfgName, "mVal", name, sizeof name));
    if ((saved = look(e, key)) == NULL)
        return SC_FILE_IO_ERROR;
    set(e, SC_OK, "DevPars", saved, DEV_PARS_CHANGED);
    set(e, SC_OK, "CfgFileName", cfgName, 0);
    return get(e, SC_OK, "DevPars", devPars);
}


/* Settings that follow the value store */

PAIR(BasicSettings, dev(devIdx), BSC_SETTINGS_CHANGED)
PAIR(AdvancedSettings, dev(devIdx), ADV_SETTINGS_CHANGED)
PAIR(AdvSens, dev(devIdx), 0)
PAIR(StdMode, dev(devIdx), 0)
PAIR(CmprMode, dev(devIdx), 0)
PAIR(Sens, dev(devIdx), 0)
PAIR(XTraSens, dev(devIdx), 0)
PAIR(YTraSens, dev(devIdx), 0)
PAIR(ZTraSens, dev(devIdx), 0)
PAIR(XRotSens, dev(devIdx), 0)
PAIR(YRotSens, dev(devIdx), 0)
PAIR(ZRotSens, dev(devIdx), 0)
PAIR(SendDelay, dev(devIdx), 0)
PAIR(NullRad, dev(devIdx), 0)
PAIR(Tra, dev(devIdx), 0)
PAIR(XTra, dev(devIdx), 0)
PAIR(YTra, dev(devIdx), 0)
PAIR(ZTra, dev(devIdx), 0)
PAIR(XTraRev, dev(devIdx), 0)
PAIR(YTraRev, dev(devIdx), 0)
PAIR(ZTraRev, dev(devIdx), 0)
PAIR(Rot, dev(devIdx), 0)
PAIR(XRot, dev(devIdx), 0)
PAIR(YRot, dev(devIdx), 0)
PAIR(ZRot, dev(devIdx), 0)
PAIR(XRotRev, dev(devIdx), 0)
PAIR(YRotRev, dev(devIdx), 0)
PAIR(ZRotRev, dev(devIdx), 0)
PAIR(Dom, dev(devIdx), 0)
PAIR(Lcd, dev(devIdx), 0)

J(setLeds)(JNIEnv *e, jclass c, jint devIdx, jobject leds)
{
    return set(e, dev(devIdx), "Leds", leds, 0);
}

J(setLcdColor)(JNIEnv *e, jclass c, jint devIdx, jobject rgb)
{
    return set(e, dev(devIdx), "LcdColor", rgb, 0);
}

J(setDsplString)(JNIEnv *e, jclass c, jint devIdx, jint dsplId, jstring str, jobject val)
{
    return set(e, dev(devIdx), "DsplString", val, 0);
}


/* Motion data and events: the device is at rest */

/* A fetch also takes the next queued event; a get leaves the queue alone */
static jint stdData(JNIEnv *e, jint devIdx, jobject data, int fetch)
{
    struct timeval now;
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    gettimeofday(&now, NULL);
    copy(e, data, fresh(e, data));
    setInt(e, data, "mEvent", fetch ? pop() : NOTHING_CHANGED);
    setInt(e, data, "mTvSec", (jint)now.tv_sec);
    setInt(e, data, "mTvUsec", (jint)now.tv_usec);
    return SC_OK;
}

J(getStdData)(JNIEnv *e, jclass c, jint devIdx, jobject data)
{
    return stdData(e, devIdx, data, 0);
}

J(fetchStdData)(JNIEnv *e, jclass c, jint devIdx, jobject data)
{
    return stdData(e, devIdx, data, 1);
}

J(setStdZero)(JNIEnv *e, jclass c, jint devIdx)
{
    return dev(devIdx);
}

J(getRawData)(JNIEnv *e, jclass c, jint devIdx, jbyteArray data)
{
    jint status = dev(devIdx);
    jbyte *bytes;
    if (status != SC_OK)
        return status;
    bytes = (*e)->GetByteArrayElements(e, data, NULL);
    memset(bytes, 0, (size_t)(*e)->GetArrayLength(e, data));
    (*e)->ReleaseByteArrayElements(e, data, bytes, 0);
    return SC_OK;
}


/* Keys and application functions */

J(pressKey)(JNIEnv *e, jclass c, jint devIdx, jint virtKey)
{
    return dev(devIdx);
}

J(relKey)(JNIEnv *e, jclass c, jint devIdx, jint virtKey)
{
    return dev(devIdx);
}

J(triggerFunction)(JNIEnv *e, jclass c, jint devIdx, jint applFuncNum)
{
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    if (applFuncNum < 0 || applFuncNum >= MAX_FUNC_NUM)
        return SC_PARAMETER_OUT_OF_RANGE;
    push(APPL_FUNC_START + applFuncNum);
    return SC_OK;
}


/* LEDs, each 0 to MAX_BRIGHTNESS */

J(getLed)(JNIEnv *e, jclass c, jint devIdx, jint ledId, jobject val)
{
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    if (ledId < 0 || ledId >= LED_NUM)
        return SC_PARAMETER_OUT_OF_RANGE;
    setInt(e, val, "mVal", leds[ledId]);
    return SC_OK;
}

J(setLed)(JNIEnv *e, jclass c, jint devIdx, jint ledId, jobject val)
{
    jint status = dev(devIdx), v = getInt(e, val, "mVal");
    if (status != SC_OK)
        return status;
    if (ledId < 0 || ledId >= LED_NUM || v < 0 || v > MAX_BRIGHTNESS)
        return SC_PARAMETER_OUT_OF_RANGE;
    leds[ledId] = (jbyte)v;
    return SC_OK;
}

/* Status of a call with the whole LED row: the device, then a row of LED_NUM bytes */
static jint ledRow(JNIEnv *e, jint devIdx, jbyteArray vals)
{
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    return (*e)->GetArrayLength(e, vals) != LED_NUM ? SC_PARAMETER_OUT_OF_RANGE : SC_OK;
}

J(getLedsEx)(JNIEnv *e, jclass c, jint devIdx, jbyteArray vals)
{
    jint status = ledRow(e, devIdx, vals);
    if (status != SC_OK)
        return status;
    (*e)->SetByteArrayRegion(e, vals, 0, LED_NUM, leds);
    return SC_OK;
}

J(setLedsEx)(JNIEnv *e, jclass c, jint devIdx, jbyteArray vals)
{
    jbyte v[LED_NUM];
    int i;
    jint status = ledRow(e, devIdx, vals);
    if (status != SC_OK)
        return status;
    (*e)->GetByteArrayRegion(e, vals, 0, LED_NUM, v);
    for (i = 0; i < LED_NUM; i++)
        if (v[i] < 0 || v[i] > MAX_BRIGHTNESS)
            return SC_PARAMETER_OUT_OF_RANGE;
    memcpy(leds, v, sizeof leds);
    return SC_OK;
}


/* Commands and firmware */

J(getFmwUpdtState)(JNIEnv *e, jclass c, jint devIdx, jobject state)
{
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    setInt(e, state, "mVal1", 0);
    setInt(e, state, "mVal2", 0);
    return SC_OK;
}

J(execCmd)(JNIEnv *e, jclass c, jint devIdx, jobject cmd)
{
    static const char *opcodes[] = { "0", "1", "2", "3", "4", "7" };
    char text[1024];
    size_t i;
    jint status = dev(devIdx);
    if (status != SC_OK)
        return status;
    getText(e, cmd, "mVal", text, sizeof text);
    text[strcspn(text, " ")] = 0;
    for (i = 0; i < sizeof opcodes / sizeof opcodes[0]; i++)
        if (strcmp(text, opcodes[i]) == 0)
            return SC_OK;
    return SC_EXEC_CMD_ERROR;
}
