/*
 * Command-line harness that logs into the source cluster and prints the change records it
 * receives. main reads five or six positional arguments, fills a SubscribeContext, obtains a
 * client from the context and picks one test by the option number. Each test registers a single
 * ClusterListener, then calls start, and the client delivers record batches to the listener's
 * notify. The static COUNT is shared by every notify call, so it keeps counting across batches;
 * only the insert test changes it, and that test stops the client once COUNT reaches the expected
 * number.
 */
package com.huawei.hwclouds.drs.main;

import com.huawei.hwclouds.drs.context.SubscribeContext;
import com.huawei.hwclouds.drs.message.ClusterMessage;
import com.huawei.hwclouds.drs.message.DataMessage;
import com.huawei.hwclouds.drs.subscribe.ClusterListener;
import com.huawei.hwclouds.drs.subscribe.DefaultSubscribeClient;
import com.huawei.hwclouds.drs.subscribe.SubscribeClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * SDK test main class
 *
 */
public class MainClass {
    /**
     * Only Login into MRS cluster, test would show the login status.
     */
    private static final int LOGIN_OPTION = 0;

    /**
     * Posted insert statement like "insert into test select 1" to MRS cluster,
     * test would show the insert record (parsed)
     */
    private static final int TEST_INSERT_RECORD_OPTION = 1;

    /**
     * Posted insert, update, delete statement to MRS cluster,
     * test would show the insert, update, delete record(parsed)
     */
    private static final int TEST_DML_RECORD_OPTION = 2;

    /**
     * Running count of insert records. It is static and atomic, so its value carries over from one
     * delivered batch to the next.
     */
    public static final AtomicInteger COUNT = new AtomicInteger(0);

    private static Logger logger = LoggerFactory.getLogger(MainClass.class);

    /**
     * Arguments in order: user id, password, domain name, source ip, option, then an optional
     * expected record count. Fewer than five arguments throws ArrayIndexOutOfBoundsException, and
     * a non-numeric option or count throws NumberFormatException.
     */
    public static void main(String[] args) throws Exception {
        SubscribeContext context = new SubscribeContext();
        String userId = args[0];
        String password = args[1];
        String domainName = args[2];
        String ip = args[3];
        int option = Integer.valueOf(args[4]);
        int exceptedNum =  args.length==5? LOGIN_OPTION : Integer.valueOf(args[5]);

        //Set customer information
        context.setUserId(userId);
        context.setDomainName(domainName);  //Could use DRS user name, like DRS000000
        context.setIp(ip);
        context.setPassword(password);

        // The context is filled in before this call because the factory receives it here.
        SubscribeClient client = DefaultSubscribeClient.getSubscribeClient(context);

        // Any option other than 0, 1 or 2 reaches default, so main returns without starting a
        // client.
        switch (option) {
            case LOGIN_OPTION:
                testJustLogin(client);
                break;
            case TEST_INSERT_RECORD_OPTION:
                testInsertRecord(client, exceptedNum);
                break;
            case TEST_DML_RECORD_OPTION:
                testDML(client);
                break;
            default:
                break;
        }
    }

    /**
     * Prints the toString of every message in each delivered batch.
     */
    private static void testJustLogin(SubscribeClient client) throws Exception {
        ClusterListener clusterListener = new ClusterListener() {
            @Override
            public void notify(List<ClusterMessage> messages) throws Exception {
                for (ClusterMessage message : messages) {
                    System.out.println("Message is " + message.toString());
                }
            }

            @Override
            public void onException(Exception e) {

            }
        };

        client.addClusterListener(clusterListener);

        try {
            client.start();
        } catch (Exception e) {
            // Only a fixed text is logged and the exception is not passed on, so main returns
            // normally after a failed start.
            logger.error("start failed");
        }
    }

    /**
     * Counts insert records across batches and stops the client when the count equals the expected
     * number. With an expected count of 3, a batch of INSERT, UPDATE, INSERT gives 1, skip, 2; a
     * later batch with one INSERT reaches 3 and stops.
     */
    private static void testInsertRecord(SubscribeClient client, int exceptedRecordNum) throws Exception {
        ClusterListener clusterListener = new ClusterListener() {
            @Override
            public void notify(List<ClusterMessage> messages) throws Exception {
                for (ClusterMessage message : messages) {
                    System.out.println(COUNT);
                    System.out.println(message.getRecord().getOpt());
                    // Non-insert records are printed but not counted.
                    if (!message.getRecord().getOpt().equals(DataMessage.Record.Type.INSERT)) {
                        continue;
                    }

                    COUNT.getAndIncrement();

                    // The check is equality, so only the increment that lands exactly on the
                    // expected number triggers stop. The break then leaves the rest of the batch
                    // unread.
                    if (COUNT.get() == exceptedRecordNum) {
                        System.out.println("Insert excepted record success");
                        client.stop();
                        break;
                    }
                }
            }

            @Override
            public void onException(Exception e) {

            }
        };

        client.addClusterListener(clusterListener);

        try {
            client.start();
        } catch (Exception e) {
            logger.error("start failed");
        }
    }

    /**
     * Logs whether each record is an insert, update or delete. Any other operation type is only
     * printed.
     */
    private static void testDML(SubscribeClient client) throws Exception {
        ClusterListener clusterListener = new ClusterListener() {
            @Override
            public void notify(List<ClusterMessage> messages) throws Exception {
                for (ClusterMessage message : messages) {
                    // COUNT is never changed in this test, so this prints the same value every
                    // time.
                    System.out.println(COUNT);
                    System.out.println(message.getRecord().getOpt());
                    if (message.getRecord().getOpt().equals(DataMessage.Record.Type.INSERT)) {
                        logger.info("Insert");
                    } else if (message.getRecord().getOpt().equals(DataMessage.Record.Type.UPDATE)) {
                        logger.info("UPDATE");
                    } else if (message.getRecord().getOpt().equals(DataMessage.Record.Type.DELETE)) {
                        logger.info("DELETE");
                    }
                }
            }

            @Override
            public void onException(Exception e) {

            }
        };

        client.addClusterListener(clusterListener);

        try {
            client.start();
        } catch (Exception e) {
            logger.error("start failed");
        }
    }
}
