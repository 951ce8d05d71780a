/*
 * Under Robolectric, two loopback UDP sockets send lamp reports to a receiver, each received
 * datagram goes to LampDao.save, and all stored lamps are printed.
 */
package com.cyrelio.db;

import com.cyrelio.orphek.entity.LampEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * 示例：Robolectric从清单启动应用，两台灯通过UDP上报后列出所有灯。
 * 运行：mvn -q test -Dtest=LampExample
 */
@RunWith(RobolectricTestRunner.class)
public class LampExample {
    @Test
    public void recordLamps() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
        LampDao lampDao = LampDao.getInstance();
        try (DatagramSocket receiver = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
             DatagramSocket first = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
             DatagramSocket second = new DatagramSocket(new InetSocketAddress("127.0.0.2", 0))) {
            send(first, receiver, "AA0123456789");
            send(second, receiver, "AA9876543210");
            // The repeat from the first socket should update its existing row, so the final
            // listing shows two lamps.
            send(first, receiver, "AA0123456789");
            // Exactly three receives match the three sends; receive blocks, so an extra iteration
            // would wait forever.
            for (int i = 0; i < 3; i++) {
                DatagramPacket packet = new DatagramPacket(new byte[64], 64);
                receiver.receive(packet);
                // Only getLength bytes are decoded, so the unused zero bytes of the 64-byte buffer
                // stay out of the message.
                StringBuilder sb = new StringBuilder(new String(packet.getData(), 0, packet.getLength()));
                System.out.println("from " + packet.getAddress().getHostAddress() + ": " + sb + " saved " + lampDao.save(sb, packet));
            }
        }
        for (LampEntity lamp : lampDao.queryAll()) {
            System.out.println("id=" + lamp.getId() + " lightId=" + lamp.getLightId() + " name=" + lamp.getName()
                    + " ip=" + lamp.getIpstr() + " port=" + lamp.getPort());
        }
    }

    private void send(DatagramSocket from, DatagramSocket to, String message) throws Exception {
        byte[] data = message.getBytes();
        from.send(new DatagramPacket(data, data.length, to.getLocalSocketAddress()));
    }
}
