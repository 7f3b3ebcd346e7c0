/*
 * Stand-in for the headband SDK's native library fusisdk (libfusisdk.so), which is not to be had.
 * It has the functions and callbacks that fusi/jna/FusiLibrary declares. What it reports comes from
 * a settings file named by the environment variable FUSISDK_STUB_CONFIG, read anew on each call,
 * lines of key=value:
 *   devices=NAME@MAC@IP,...       headbands the search finds (the app wants F1EDU/F1NOW + 4-char serial)
 *   attention=40,55,70            values sent in turn to the attention callback, one per interval
 *   interval_ms=200               pause between two sends
 *   battery=0.8  firmware=1.0.3  contact=0 (0 in contact, 1 none, 2 settling)
 *   bands=delta,theta,alpha,lowBeta,highBeta,gamma   sent to the EEG stats callback
 *   connect_state=1               last state fusi_connect reports (3 = failed)
 *   search_ms=1000                how long a search scans (at most its timeout) before it reports
 *   search_error=CODE:MESSAGE     makes the search report an error instead
 *   switch_wifi_status=0          what fusi_switch_wifi reports; each network it is handed is
 *   switch_wifi_record=PATH       appended to PATH as ssid<TAB>bssid<TAB>encryption<TAB>password
 */
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

typedef struct { char *mac, *name, *ip; } DeviceInfo;
typedef struct { int code; char *message; } ErrorInfo;
typedef struct { char *ssid, *mac, *encryption, *password; } WifiNetwork;
typedef struct { void *device; double delta, theta, alpha, lowBeta, highBeta, gamma; } PowerBands;
typedef struct { int size; double *data; double sample_rate; double pga; } SignalFrame;

typedef void (*conn_cb)(const char *, int);
typedef void (*dbl_cb)(const char *, double);
typedef void (*mac_cb)(const char *);
typedef void (*int_cb)(const char *, int);
typedef void (*eeg_cb)(const char *, SignalFrame *);
typedef void (*stats_cb)(const char *, PowerBands *);
typedef void (*err_cb)(const char *, ErrorInfo);
typedef void (*search_cb)(DeviceInfo *, int, ErrorInfo *);
typedef void (*wifiscan_cb)(WifiNetwork *, int, ErrorInfo *);
typedef void (*status_cb)(int);
typedef void (*log_cb)(const char *);
typedef void (*fw_cb)(const char *, int, int);

#define MAXV 64
typedef struct {
    char devices[1024], firmware[64], search_error[256], record[512];
    double attention[MAXV], bands[6], battery;
    int n_attention, interval_ms, search_ms, contact, connect_state, switch_status;
} Config;

static void read_config(Config *c) {
    memset(c, 0, sizeof *c);
    c->interval_ms = 200; c->search_ms = 1000; c->battery = 0.8; c->connect_state = 1;
    strcpy(c->firmware, "1.0.0");
    const char *path = getenv("FUSISDK_STUB_CONFIG");
    FILE *f = path ? fopen(path, "r") : NULL;
    if (!f) return;
    char line[2048];
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\r\n")] = 0;
        char *v = strchr(line, '=');
        if (!v) continue;
        *v++ = 0;
        if (!strcmp(line, "devices")) snprintf(c->devices, sizeof c->devices, "%s", v);
        else if (!strcmp(line, "firmware")) snprintf(c->firmware, sizeof c->firmware, "%s", v);
        else if (!strcmp(line, "search_error")) snprintf(c->search_error, sizeof c->search_error, "%s", v);
        else if (!strcmp(line, "switch_wifi_record")) snprintf(c->record, sizeof c->record, "%s", v);
        else if (!strcmp(line, "battery")) c->battery = atof(v);
        else if (!strcmp(line, "interval_ms")) c->interval_ms = atoi(v);
        else if (!strcmp(line, "search_ms")) c->search_ms = atoi(v);
        else if (!strcmp(line, "contact")) c->contact = atoi(v);
        else if (!strcmp(line, "connect_state")) c->connect_state = atoi(v);
        else if (!strcmp(line, "switch_wifi_status")) c->switch_status = atoi(v);
        else if (!strcmp(line, "attention"))
            for (char *t = strtok(v, ","); t && c->n_attention < MAXV; t = strtok(NULL, ",")) c->attention[c->n_attention++] = atof(t);
        else if (!strcmp(line, "bands")) {
            int i = 0;
            for (char *t = strtok(v, ","); t && i < 6; t = strtok(NULL, ",")) c->bands[i++] = atof(t);
        }
    }
    fclose(f);
}

typedef struct {
    char *mac, *name, *ip;
    volatile conn_cb connection;
    volatile dbl_cb attention, meditation;
    volatile stats_cb stats;
    volatile int_cb contact, orientation;
    volatile int running;
    pthread_t thread;
} Device;

/* Sends attention, EEG stats and contact changes while the device is connected. */
static void *stream(void *arg) {
    Device *d = arg;
    int i = 0, last_contact = -1;
    while (d->running) {
        Config c;
        read_config(&c);
        int_cb contact = d->contact;
        if (contact && c.contact != last_contact) { last_contact = c.contact; contact(d->mac, c.contact); }
        dbl_cb attention = d->attention;
        if (attention && c.n_attention > 0) attention(d->mac, c.attention[i++ % c.n_attention]);
        stats_cb stats = d->stats;
        if (stats) {
            PowerBands b = { d, c.bands[0], c.bands[1], c.bands[2], c.bands[3], c.bands[4], c.bands[5] };
            stats(d->mac, &b);
        }
        usleep((c.interval_ms > 0 ? c.interval_ms : 200) * 1000);
    }
    return NULL;
}

void *fusi_device_create(DeviceInfo info) {
    Device *d = calloc(1, sizeof *d);
    d->mac = strdup(info.mac ? info.mac : "");
    d->name = strdup(info.name ? info.name : "");
    d->ip = strdup(info.ip ? info.ip : "");
    return d;
}

int fusi_disconnect(void *p) {
    Device *d = p;
    if (d->running) { d->running = 0; pthread_join(d->thread, NULL); }
    conn_cb cb = d->connection;
    if (cb) cb(d->mac, 2);
    return 0;
}

int fusi_device_dispose(void *p) {
    Device *d = p;
    fusi_disconnect(d);
    free(d->mac); free(d->name); free(d->ip); free(d);
    return 0;
}

int set_ip(void *p, const char *ip) { Device *d = p; free(d->ip); d->ip = strdup(ip ? ip : ""); return 0; }

int fusi_connect(void *p, conn_cb cb, int timeout) {
    Device *d = p;
    Config c;
    read_config(&c);
    d->connection = cb;
    if (cb) cb(d->mac, 0);
    if (c.connect_state == 1 && !d->running) {
        d->running = 1;
        pthread_create(&d->thread, NULL, stream, d);
    }
    if (cb) cb(d->mac, c.connect_state);
    return 0;
}

int set_device_connection_callback(void *p, conn_cb cb) { ((Device *)p)->connection = cb; return 0; }
int set_attention_callback(void *p, dbl_cb cb) { ((Device *)p)->attention = cb; return 0; }
int set_meditation_callback(void *p, dbl_cb cb) { ((Device *)p)->meditation = cb; return 0; }
int set_eeg_stats_callback(void *p, stats_cb cb) { ((Device *)p)->stats = cb; return 0; }
int set_device_contact_state_callback(void *p, int_cb cb) { ((Device *)p)->contact = cb; return 0; }
int set_device_orientation_callback(void *p, int_cb cb) { ((Device *)p)->orientation = cb; return 0; }
int set_eeg_data_callback(void *p, eeg_cb cb) { return 0; }
int set_powerband_noise_callback(void *p, mac_cb cb) { return 0; }
int set_blink_callback(void *p, mac_cb cb) { return 0; }
int set_error_callback(void *p, err_cb cb) { return 0; }
int set_log_callback(log_cb cb) { return 0; }
void set_impedance_test_enabled(void *p, int on) {}
int is_impedance_test_enabled(void *p) { return 0; }
int get_device_mode(void *p) { return 0; }
int get_device_orientation(void *p) { return 0; }
double get_alpha_peak(void *p) { return 0; }
int is_charging(void *p) { return 0; }
int fusi_set_forehead_led_color(void *p, int rgb) { return 0; }
int fusi_update_firmware(void *p, void *data, int size, fw_cb cb) { return -1; }
int fusi_set_station_mode(DeviceInfo info, int forced) { return 0; }
int fusi_check_wifi_connectivity(DeviceInfo info) { return 0; }
int fusi_restart(DeviceInfo info) { return 0; }
int fusi_scan_wifi(DeviceInfo info, wifiscan_cb cb) { if (cb) cb(NULL, 0, NULL); return 0; }

int get_device_contact_state(void *p) { Config c; read_config(&c); return c.contact; }
double get_battery_level(void *p) { Config c; read_config(&c); return c.battery; }

static char firmware[64];
const char *get_firmware_version(void *p) {
    Config c;
    read_config(&c);
    snprintf(firmware, sizeof firmware, "%s", c.firmware);
    return firmware;
}
const char *get_firmware_info(void *p) { return get_firmware_version(p); }

/*
 * Scans for search_ms (at most timeout_ms), then reports the configured headbands to the callback before
 * returning: the Java side passes a callback that JNA keeps alive only during the call.
 */
int fusi_devices_search(search_cb cb, int timeout_ms) {
    static Config c;
    static DeviceInfo found[32];
    read_config(&c);
    usleep((c.search_ms < timeout_ms ? c.search_ms : timeout_ms) * 1000);
    if (c.search_error[0]) {
        char *msg = strchr(c.search_error, ':');
        ErrorInfo e = { atoi(c.search_error), msg ? msg + 1 : c.search_error };
        cb(NULL, -1, &e);
        return -1;
    }
    int n = 0;
    for (char *t = strtok(c.devices, ","); t && n < 32; t = strtok(NULL, ",")) {
        char *mac = strchr(t, '@'), *ip = mac ? strchr(mac + 1, '@') : NULL;
        if (!mac || !ip) continue;
        *mac++ = 0; *ip++ = 0;
        found[n].name = t; found[n].mac = mac; found[n].ip = ip;
        n++;
    }
    cb(n ? found : NULL, n, NULL);
    return 0;
}

int fusi_switch_wifi(DeviceInfo info, WifiNetwork wifi, status_cb cb) {
    Config c;
    read_config(&c);
    FILE *f = c.record[0] ? fopen(c.record, "a") : NULL;
    if (f) {
        fprintf(f, "%s\t%s\t%s\t%s\n", wifi.ssid ? wifi.ssid : "", wifi.mac ? wifi.mac : "",
                wifi.encryption ? wifi.encryption : "", wifi.password ? wifi.password : "");
        fclose(f);
    }
    if (cb) cb(c.switch_status);
    return 0;
}
