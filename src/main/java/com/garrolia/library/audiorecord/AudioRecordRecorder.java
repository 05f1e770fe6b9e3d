/*
 * Calls must come in order: initRecorder builds the AudioRecord, recordStart starts it and a
 * worker thread, and recordStop ends the worker's loop. The worker writes PCM to the raw path and
 * reports a volume level after each read. After the loop it builds the wav from the raw data and
 * reports the result through the UI player.
 */
package com.garrolia.library.audiorecord;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records the microphone (16 kHz mono 16-bit PCM) into the raw file, reporting the volume while it runs; on stop
 * writes the wav file, deletes the raw one and reports the wav path and the length.
 */
public class AudioRecordRecorder {
    private static final int RATE = 16000;
    private final String rawPath;
    private final String wavPath;
    private AudioRecorderUIPlayer ui;
    private AudioRecord record;
    private int bufferSize;
    /**
     * Volatile because recordStop sets it on the caller's thread while run reads it on the worker
     * thread.
     */
    private volatile boolean recording;

    public AudioRecordRecorder(String rawPath, String wavPath) {
        this.rawPath = rawPath;
        this.wavPath = wavPath;
    }

    public void setUIDisplayer(AudioRecorderUIPlayer ui) {
        this.ui = ui;
    }

    public void initRecorder() {
        // At least 2048 bytes, even where the platform minimum is smaller.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 2048);
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
    }

    public void recordStart() {
        recording = true;
        record.startRecording();
        new Thread(this::run).start();
    }

    public void recordStop() {
        recording = false;
    }

    private void run() {
        byte[] buf = new byte[bufferSize];
        long bytes = 0;
        try (OutputStream out = new FileOutputStream(rawPath)) {
            while (recording) {
                int n = record.read(buf, 0, buf.length);
                // Reads of zero or less are skipped and the loop reads again.
                if (n <= 0) continue;
                out.write(buf, 0, n);
                bytes += n;
                double sum = 0;
                for (int i = 0; i + 1 < n; i += 2) {
                    // Each sample is two little-endian bytes scaled to -1..1. The low byte is
                    // masked so its sign bit does not spread.
                    double s = (short) ((buf[i] & 0xff) | (buf[i + 1] << 8)) / 32768.0;
                    sum += s * s;
                }
                // Reports the RMS times 4, capped at 1: an RMS of 0.1 reports 0.4, and an RMS of
                // 0.3 reports 1.
                if (ui != null) ui.volume(Math.min(1, Math.sqrt(sum / Math.max(1, n / 2)) * 4));
            }
            record.stop();
            record.release();
            // Closed before writeWav so all raw data is on disk when it is read back.
            out.close();
            writeWav(bytes);
            new File(rawPath).delete();
            // Duration in ms, at 32000 bytes per second: 64000 bytes gives 2000 ms.
            if (ui != null) ui.finished(wavPath, bytes * 1000 / (RATE * 2));
        } catch (IOException e) {
            e.printStackTrace();
            if (record.getState() == AudioRecord.STATE_INITIALIZED) record.stop();
            record.release();
            // On an IO error the screen receives a null path and a duration of zero.
            if (ui != null) ui.finished(null, 0);
        }
    }

    private void writeWav(long dataLength) throws IOException {
        int byteRate = RATE * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size counts everything after its own field: 36 header bytes plus the data.
        le(h, 4, 36 + dataLength, 4);
        put(h, 8, "WAVEfmt ");
        le(h, 16, 16, 4);
        // Audio format 1 (PCM), then 1 channel; the following fields set the byte rate, a 2-byte
        // block align and 16 bits per sample.
        le(h, 20, 1, 2);
        le(h, 22, 1, 2);
        le(h, 24, RATE, 4);
        le(h, 28, byteRate, 4);
        le(h, 32, 2, 2);
        le(h, 34, 16, 2);
        put(h, 36, "data");
        le(h, 40, dataLength, 4);
        try (InputStream in = new FileInputStream(rawPath); OutputStream out = new FileOutputStream(wavPath)) {
            out.write(h);
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < s.length(); i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] h, int at, long v, int size) {
        // Writes v little-endian; for example, 16000 is 0x3E80 and is stored as 80 3E 00 00.
        for (int i = 0; i < size; i++) h[at + i] = (byte) (v >> (8 * i));
    }
}
