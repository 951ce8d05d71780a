/*
 * Checks LampDao under Robolectric against the ORMLite database: recording lamps from UDP messages
 * keyed by sender address, lookups, entity upsert, counting and bulk delete, each test starting
 * from an emptied table.
 */
package com.cyrelio.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyrelio.orphek.entity.LampEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LampDaoTest {
    private LampDao lampDao;

    @Before
    public void setUp() throws Exception {
        lampDao = LampDao.getInstance();
        // Rows are deleted before each test so counts, generated names and id order do not depend
        // on earlier tests.
        lampDao.dao.deleteBuilder().delete();
    }

    private boolean save(String message, String ip, int port) throws Exception {
        // The empty-buffer packet only carries the sender address and port; the message text
        // travels separately in the StringBuilder.
        return lampDao.save(new StringBuilder(message), new DatagramPacket(new byte[0], 0, InetAddress.getByName(ip), port));
    }

    private LampEntity lamp(String modename) {
        LampEntity entity = new LampEntity();
        entity.setModename(modename);
        lampDao.saveOrUpdateEntity(entity);
        return entity;
    }

    @Test
    public void saveRecordsNewSenderAndUpdatesRepeat() throws Exception {
        assertTrue(save("AA0123456789", "127.0.0.1", 5000));
        assertTrue(save("BB9876543210FF", "127.0.0.2", 5001));
        LampEntity second = lampDao.getByIpstr("127.0.0.2");
        // The light id is characters 2 to 11 of the message: AA0123456789 gives 0123456789, and
        // BB9876543210FF gives 9876543210 with the trailing FF dropped.
        assertEquals("9876543210", second.getLightId());
        assertEquals("Light1", second.getName());
        assertEquals(5001, second.getPort());
        assertTrue(second.isState());

        assertTrue(save("CC5555555555", "127.0.0.1", 6000));
        assertEquals(2, lampDao.getCount());
        LampEntity first = lampDao.getByIpstr("127.0.0.1");
        assertEquals("0123456789", first.getLightId());
        assertEquals("Light0", first.getName());
        assertEquals(6000, first.getPort());
    }

    @Test
    public void saveRejectsEmptyAndShortMessage() throws Exception {
        assertFalse(save("", "127.0.0.1", 5000));
        // Eleven characters is one short of the two leading characters plus the ten-character
        // light id, so it is refused like the empty message.
        assertFalse(save("AA012345678", "127.0.0.1", 5000));
        assertEquals(0, lampDao.getCount());
    }

    @Test
    public void queries() throws Exception {
        save("AA0000000001", "127.0.0.3", 5000);
        save("AA0000000002", "127.0.0.1", 5000);
        List<LampEntity> all = lampDao.queryAll();
        assertEquals(2, all.size());
        assertTrue(all.get(0).getId() < all.get(1).getId());
        assertEquals("127.0.0.3", all.get(0).getIpstr());
        assertEquals("0000000002", lampDao.getById(String.valueOf(all.get(1).getId())).getLightId());
        assertEquals(all.get(0).getId(), lampDao.getByIpstr("127.0.0.3").getId());
        assertNull(lampDao.getByIpstr("127.0.0.9"));
        assertEquals(2, lampDao.getCount());
    }

    @Test
    public void saveOrUpdateEntityUpdatesSecondSave() {
        LampEntity entity = lamp("day");
        entity.setName("Desk");
        lampDao.saveOrUpdateEntity(entity);
        assertEquals(1, lampDao.getCount());
        assertEquals("Desk", lampDao.queryAll().get(0).getName());
    }

    @Test
    public void queryByModeNameReturnsMatches() {
        LampEntity day = lamp("day");
        lamp("night");
        List<LampEntity> found = lampDao.queryByModeName("day");
        assertEquals(1, found.size());
        assertEquals(day.getId(), found.get(0).getId());
        assertTrue(lampDao.queryByModeName("dusk").isEmpty());
    }

    @Test
    public void deleteAllEmptiesTable() {
        lamp("day");
        lamp("night");
        lampDao.deleteAll();
        assertEquals(0, lampDao.getCount());
    }
}
