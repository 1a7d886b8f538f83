-- Dictionary database Dict_e_v_3.db, built from this script with python3:
--   python3 -c "import sqlite3; sqlite3.connect('Dict_e_v_3.db').executescript(open('Dict_e_v_3.sql').read())"
-- phrase: English -> Vietnamese, read by position: 0 _id, 1 l_from, 2 l_to.
-- phrase2: Vietnamese -> English, searched on l_from_clean (no diacritics), read by position:
-- 0 _id, 1 l_from, 7 l_to.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

CREATE TABLE phrase (_id INTEGER PRIMARY KEY, l_from TEXT, l_to TEXT);
INSERT INTO phrase VALUES (1, 'hello', 'xin chào');
INSERT INTO phrase VALUES (2, 'hello there', 'chào bạn');
INSERT INTO phrase VALUES (3, 'help', 'giúp đỡ');
INSERT INTO phrase VALUES (4, 'good morning', 'chào buổi sáng');
INSERT INTO phrase VALUES (5, 'good night', 'chúc ngủ ngon');
INSERT INTO phrase VALUES (6, 'thank you', 'cảm ơn');

CREATE TABLE phrase2 (_id INTEGER PRIMARY KEY, l_from TEXT, l_from_clean TEXT, l_type TEXT,
    l_example TEXT, l_example_clean TEXT, l_source TEXT, l_to TEXT);
INSERT INTO phrase2 VALUES (1, 'xin chào', 'xin chao', 'thán từ', 'Xin chào các bạn', 'xin chao cac ban', 'S3D', 'hello');
INSERT INTO phrase2 VALUES (2, 'xin lỗi', 'xin loi', 'động từ', 'Xin lỗi, tôi đến muộn', 'xin loi, toi den muon', 'S3D', 'sorry');
INSERT INTO phrase2 VALUES (3, 'cảm ơn', 'cam on', 'động từ', 'Cảm ơn bạn', 'cam on ban', 'S3D', 'thank you');
INSERT INTO phrase2 VALUES (4, 'chúc ngủ ngon', 'chuc ngu ngon', 'thán từ', 'Chúc ngủ ngon, mẹ', 'chuc ngu ngon, me', 'S3D', 'good night');
INSERT INTO phrase2 VALUES (5, 'tạm biệt', 'tam biet', 'thán từ', 'Tạm biệt, hẹn gặp lại', 'tam biet, hen gap lai', 'S3D', 'goodbye');
